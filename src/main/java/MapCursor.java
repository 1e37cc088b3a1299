/**
 * A map sprite that remembers its last requested index and speed, so that setMap replays the
 * request once a map is attached. After each advance it sets atEdge while the sprite is moving, or
 * when the current index wraps from the map's last index to 0 while direction is 1.
 */
public final class MapCursor extends MapSprite {

    private int speed;

    private int targetIndex;

    int anchor;

    boolean atEdge;

    private int previousIndex;

    final void moveTo(int index, int speed) {
        // A zero speed becomes 1, so zero is never stored or passed on.
        if (speed == 0) {
            speed = 1;
        }

        this.atEdge = false;
        this.previousIndex = -1;
        // A negative index is still forwarded when a map exists but is not remembered, so a later
        // replay uses the last non-negative target.
        if (index >= 0) {
            this.targetIndex = index;
            this.speed = speed;
        }

        if (super.map != null) {
            super.moveTo(index, speed);
        }
    }

    MapCursor() {
        this.speed = -1;
        this.targetIndex = -1;
        this.anchor = -1;
        this.atEdge = false;
        this.previousIndex = -1;
    }

    MapCursor(TileMap map, int x, int y) {
        this.speed = -1;
        this.targetIndex = -1;
        this.anchor = -1;
        this.atEdge = false;
        this.previousIndex = -1;
        this.setMap(map);
        // Positions are stored shifted left by 14, so x = 3 becomes 49152.
        this.setPosition(x << 14, y << 14);
    }

    @Override
    final void setMap(TileMap map) {
        super.setMap(map);
        // Replays only when the stored index is within the new map's count.
        if (map != null && this.targetIndex >= 0 && this.targetIndex < map.getCount()) {
            this.moveTo(this.targetIndex, this.speed);
        }
    }

    final boolean isAtEdge() {
        return this.atEdge;
    }

    final void advance(int steps) {
        this.atEdge = false;

        super.advance(steps);

        // With count 4, previous index 3, current 0 and direction 1, atEdge becomes true even when
        // the sprite is not moving.
        if (getIndex() >= 0 && (isMoving() || (getCurrentIndex() == 0
                && direction == 1 && previousIndex == getCount() - 1))) {
            this.atEdge = true;
        }

        // Recorded after the check, so the next advance compares against this step.
        previousIndex = getCurrentIndex();
    }

    final void render() {
        // When bit value 32 is set, drawing goes through GameCanvas.handleCursor instead of the
        // normal sprite render.
        if ((GameCanvas.flags & 32) != 0) {
            GameCanvas.handleCursor(this);
        } else {
            super.render();
        }

    }
}
