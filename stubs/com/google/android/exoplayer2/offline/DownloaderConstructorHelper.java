package com.google.android.exoplayer2.offline;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;

/**
 * Small stand-in for ExoPlayer 2.11's DownloaderConstructorHelper (not the real class, which 2.14
 * dropped): it joins the download cache and the upstream source into the 2.14 CacheDataSource.Factory
 * that downloaders read and write through.
 */
public final class DownloaderConstructorHelper {

    private final CacheDataSource.Factory cacheDataSourceFactory;

    public DownloaderConstructorHelper(Cache cache, DataSource.Factory upstreamFactory) {
        cacheDataSourceFactory = new CacheDataSource.Factory()
                .setCache(cache)
                .setUpstreamDataSourceFactory(upstreamFactory);
    }

    public CacheDataSource.Factory getCacheDataSourceFactory() {
        return cacheDataSourceFactory;
    }
}
