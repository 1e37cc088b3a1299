/*
 * Checks how MapCursor keeps or drops a target across map changes, and when its edge flag is
 * raised and cleared.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class MapCursorTest {

    @Test
    public void aTargetGivenBeforeTheMapIsWalkedOnlyOnAMapThatHoldsIt() {
        MapCursor cursor = new MapCursor();
        cursor.moveTo(5, 1);
        cursor.setMap(new TileMap(2, 2, 40));
        // Target 5 does not fit the 4 cells of a 2 by 2 map, so the cursor is expected not to
        // move.
        assertFalse(cursor.isMoving());
        cursor.setMap(new TileMap(3, 2, 40));
        cursor.advance(1);
        assertTrue(cursor.isAtEdge());
        // A negative target is expected to clear the edge flag.
        cursor.moveTo(-1, 1);
        assertFalse(cursor.isAtEdge());
        cursor.setMap(new TileMap(3, 2, 40));
        cursor.advance(5);
        assertEquals(5, cursor.getCurrentIndex());
    }

    @Test
    public void theEdgeFlagHoldsWhileMovingAndOnAForwardWrapToCellZero() {
        MapCursor cursor = new MapCursor(new TileMap(2, 2, 40), 0, 0);
        // The test expects a zero speed still to move one cell per advance.
        cursor.moveTo(2, 0);
        cursor.advance(1);
        assertEquals(1, cursor.getCurrentIndex());
        assertTrue(cursor.isAtEdge());
        cursor.advance(1);
        assertFalse(cursor.isAtEdge());
        cursor.moveTo(0, 1);
        cursor.advance(1);
        // From cell 2 on 4 cells, two forward steps reach 3 and then wrap to 0, which raises the
        // flag.
        cursor.advance(1);
        assertTrue(cursor.isAtEdge());
        cursor.moveTo(0, 1);
        assertFalse(cursor.isAtEdge());
    }
}
