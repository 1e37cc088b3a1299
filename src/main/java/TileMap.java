/**
 * Fixed grid size of columns by rows square tiles, whose product getCount returns.
 */
final class TileMap {

    final int columns;

    final int rows;

    final int tileSize;

    TileMap(int columns, int rows, int tileSize) {
        this.columns = columns;
        this.rows = rows;
        this.tileSize = tileSize;
    }

    int getCount() {
        return this.columns * this.rows;
    }
}
