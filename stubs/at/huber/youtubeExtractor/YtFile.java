package at.huber.youtubeExtractor;

/**
 * Small stand-in for youtubeExtractor's YtFile (not the real library): one extracted stream. The
 * stand-in extractor never finds any.
 */
public class YtFile {

    private final String url;

    YtFile(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
