/**
 * Walks a cell index through a map's cells in row-major order toward a target set by moveTo.
 * Advance makes steps times speed single moves in the sign of the given speed, wrapping modulo the
 * cell count, and stops once the current cell equals the target. A target below zero is clamped to
 * -1 and means there is no target. SetMap clears the target and resets the index to 0. Pixel cells
 * add x and y shifted right 14 bits, so cell 4 on 3 columns of 40 pixels sits at (40, 40).
 */
class MapSprite {

    TileMap map;

    int direction;

    private int x;

    private int y;

    private int index = -1;

    private int speed;

    private int current;

    void moveTo(int index, int speed) {
        this.index = Math.max(index, -1);
        this.speed = Math.abs(speed);
        this.direction = speed < 0 ? -1 : 1;
    }

    void setMap(TileMap map) {
        this.map = map;
        this.index = -1;
        this.current = 0;
    }

    void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    void advance(int steps) {
        for (int i = steps * this.speed; i > 0 && this.isMoving(); i--) {
            this.current = (this.current + this.direction + this.getCount()) % this.getCount();
        }
    }

    int getIndex() {
        return this.index;
    }

    boolean isMoving() {
        return this.index >= 0 && this.index != this.current;
    }

    int getCurrentIndex() {
        return this.current;
    }

    int getCount() {
        return this.map.getCount();
    }

    int getCellX() {
        return (this.x >> 14) + this.current % this.map.columns * this.map.tileSize;
    }

    int getCellY() {
        return (this.y >> 14) + this.current / this.map.columns * this.map.tileSize;
    }

    void render() {
        GameCanvas.graphics.setColor(0xffff00);
        GameCanvas.graphics.fillRect(this.getCellX(), this.getCellY(), this.map.tileSize, this.map.tileSize);
    }
}
