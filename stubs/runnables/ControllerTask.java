// Stand-in for Media3's merged controller runnables; kind 15 releases the controller.
package runnables;

import app.media.Controller;

public final class ControllerTask implements Runnable {
    public final int kind;
    public final Controller controller;

    public ControllerTask(int kind, Controller controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.release();
    }
}
