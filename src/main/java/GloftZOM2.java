/*
 * Entry point for the platform's application lifecycle. The first start builds one GameCanvas,
 * starts it and boots the game with the fixed screen size. Every start then resumes the canvas,
 * pause goes to a static canvas call, and destroy drops the canvas and notifies the platform.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class GloftZOM2 extends MIDlet {

    private static GameCanvas gameCanvas;

    static GloftZOM2 midlet;

    public GloftZOM2() {
        midlet = this;
    }

    @Override
    public void startApp() {
        // Setup runs only while no canvas exists, so a later start after a pause just resumes the
        // existing canvas.
        if (gameCanvas == null) {
            gameCanvas = new GameCanvas(this, Display.getDisplay(this));
            gameCanvas.start();
            GameBootstrap.start(midlet, gameCanvas, ScreenMetrics.screenWidth, ScreenMetrics.screenHeight);
        }
        gameCanvas.resume();
        gameCanvas.onStart();
    }

    @Override
    public void pauseApp() {
        GameCanvas.pause();
    }

    @Override
    public void destroyApp(boolean unconditional) {
        gameCanvas = null;
        this.notifyDestroyed();
    }
}
