package at.huber.youtubeExtractor;

/**
 * Small stand-in for youtubeExtractor's VideoMeta (not the real library): a video's details. The
 * stand-in extractor never has any to give.
 */
public class VideoMeta {

    private VideoMeta() {
    }
}
