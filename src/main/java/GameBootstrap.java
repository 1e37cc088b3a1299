/*
 * Builds the canvas cursor on a screen-sized map of 40-pixel tiles.
 */
import javax.microedition.midlet.MIDlet;

class GameBootstrap {

    static void start(MIDlet midlet, GameCanvas canvas, int width, int height) {
        canvas.cursor = new MapCursor(new TileMap(width / 40, height / 40, 40), 0, 0);
    }
}
