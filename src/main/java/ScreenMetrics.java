/**
 * Fixed 800 by 480 screen constants, computed once when the interface initializes. The bounds are
 * offsets from them: leftBound 640, topBound 330, rightBound 660 and bottomBound 190.
 */
interface ScreenMetrics {
    public static final int screenWidth = computeWidth();

    public static final int screenHeight = computeHeight();

    public static final int halfScreenHeight = computeHalfHeight();

    public static final int leftBound = screenWidth - 160;

    public static final int topBound = screenHeight - 150;

    public static final int rightBound = screenWidth - 140;

    public static final int bottomBound = screenHeight - 290;

    static int computeWidth() {
        return 800;
    }

    static int computeHeight() {
        return 480;
    }

    static int computeHalfHeight() {
        // 480 >> 1 gives 240.
        return computeHeight() >> 1;
    }
}
