/*
 * Draws a grey tile grid with the cursor on top, and drives the cursor from a background thread
 * that, every 100 ms unless paused, advances it one step and repaints. LEFT and RIGHT aim the
 * cursor at the neighbouring cell, and FIRE toggles a bit in the shared flags.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

final class GameCanvas extends Canvas implements Runnable {

    static int flags;

    /**
     * This is set at the start of each paint, so static drawing helpers such as handleCursor and
     * MapSprite.render only draw correctly while a paint is running.
     */
    static Graphics graphics;

    /**
     * Volatile so the run loop sees changes made from other threads.
     */
    private static volatile boolean paused;

    private final Display display;

    MapCursor cursor;

    GameCanvas(MIDlet midlet, Display display) {
        this.display = display;
        this.setFullScreenMode(true);
    }

    void start() {
        new Thread(this).start();
    }

    /**
     * The cursor must be assigned before start, since each tick dereferences it. An interrupt ends
     * the loop.
     */
    public void run() {
        try {
            while (true) {
                Thread.sleep(100);
                if (!paused) {
                    this.cursor.advance(1);
                    this.repaint();
                }
            }
        } catch (InterruptedException e) {
        }
    }

    static void pause() {
        paused = true;
    }

    void resume() {
        paused = false;
    }

    void onStart() {
        this.display.setCurrent(this);
    }

    protected void paint(Graphics g) {
        TileMap map = this.cursor.map;
        graphics = g;
        g.setColor(0);
        g.fillRect(0, 0, this.getWidth(), this.getHeight());
        g.setColor(0x808080);
        for (int i = 0; i < map.getCount(); i++) {
            g.drawRect(i % map.columns * map.tileSize, i / map.columns * map.tileSize, map.tileSize, map.tileSize);
        }
        this.cursor.render();
    }

    static void handleCursor(MapCursor cursor) {
        graphics.setColor(0xff0000);
        graphics.drawRect(cursor.getCellX(), cursor.getCellY(), cursor.map.tileSize, cursor.map.tileSize);
    }

    protected void keyPressed(int keyCode) {
        int action = this.getGameAction(keyCode);
        int speed = action == LEFT ? -1 : 1;
        if (action == FIRE) {
            flags ^= 32;
        } else if (action == LEFT || action == RIGHT) {
            // Adding the count before the modulo keeps the index non-negative: with 240 cells,
            // LEFT from 0 gives (0 - 1 + 240) % 240 = 239.
            this.cursor.moveTo((this.cursor.getCurrentIndex() + speed + this.cursor.getCount()) % this.cursor.getCount(), speed);
        }
    }
}
