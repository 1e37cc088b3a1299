/*
 * Runs the midlet in a headless emulator and checks how the pause state, key presses and FIRE
 * affect the cursor's cell and its drawn colour.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import org.junit.After;
import org.junit.Test;
import org.microemu.app.Headless;

public class GloftZOM2Test {

    GameCanvas launch() throws Exception {
        // The 300 ms wait gives the midlet time to show its canvas before the current displayable
        // is read.
        Headless.main(new String[] {"--usesystemclassloader", "GloftZOM2"});
        Thread.sleep(300);
        return (GameCanvas) Display.getDisplay(GloftZOM2.midlet).getCurrent();
    }

    int press(GameCanvas canvas, int action) throws Exception {
        // The wait covers about three 100 ms ticks. Painting into a 1 by 40 image and reading
        // pixel (0, 20) samples the left edge of cell 0, so the result is the cursor's ARGB colour
        // while it sits there.
        Image image = Image.createImage(1, 40);
        int[] pixel = new int[1];
        canvas.keyPressed(canvas.getKeyCode(action));
        Thread.sleep(300);
        canvas.paint(image.getGraphics());
        image.getRGB(pixel, 0, 1, 0, 20, 1, 1);
        return pixel[0];
    }

    @After
    public void destroy() {
        GloftZOM2.midlet.destroyApp(true);
    }

    @Test
    public void startPauseResumeDestroyAndStartAgain() throws Exception {
        GameCanvas canvas = launch();
        GloftZOM2.midlet.pauseApp();
        // The test expects pauseApp to stop the ticks, so this press sets the target but leaves
        // the cursor on cell 0 until startApp.
        press(canvas, GameCanvas.RIGHT);
        assertEquals(0, canvas.cursor.getCurrentIndex());
        GloftZOM2.midlet.startApp();
        Thread.sleep(300);
        assertEquals(1, canvas.cursor.getCurrentIndex());
        assertSame(canvas, Display.getDisplay(GloftZOM2.midlet).getCurrent());
        GloftZOM2.midlet.destroyApp(true);
        assertNotSame(canvas.cursor, launch().cursor);
    }

    @Test
    public void keysStepTheCursorAroundTheMapAndSwitchWhoDrawsIt() throws Exception {
        GameCanvas canvas = launch();
        press(canvas, GameCanvas.LEFT);
        // This map holds 240 cells, so LEFT from cell 0 wraps to 239.
        assertEquals(239, canvas.cursor.getCurrentIndex());
        press(canvas, GameCanvas.RIGHT);
        assertEquals(0, canvas.cursor.getCurrentIndex());
        GloftZOM2.midlet.pauseApp();
        // With the loop paused, each FIRE flips the flag bit, and the test expects a red outline
        // first and a yellow fill after the second press.
        assertEquals(0xffff0000, press(canvas, GameCanvas.FIRE));
        assertEquals(0xffffff00, press(canvas, GameCanvas.FIRE));
    }
}
