package uk.co.deanwild.materialshowcaseview;

/**
 * Small stand-in for MaterialShowcaseView's ShowcaseConfig (not the real library): settings shared
 * by the items of a MaterialShowcaseSequence.
 */
public class ShowcaseConfig {

    private long delay;

    /** Milliseconds to wait before each showcase of the sequence appears. */
    public void setDelay(long delay) {
        this.delay = delay;
    }

    long getDelay() {
        return delay;
    }
}
