/*
 * Start flag and start tick for one animation; starting again restarts the clock, and stop keeps
 * the old tick.
 */
package renmevia.libs.helper;

public class ModAnimationState {
    private boolean started;
    private int startTick;

    public void start(int tick) {
        this.started = true;
        this.startTick = tick;
    }

    public void stop() {
        this.started = false;
    }

    public boolean isStarted() {
        return this.started;
    }

    public int getStartTick() {
        return this.startTick;
    }
}
