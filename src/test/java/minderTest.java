/*
 * Tests the minder sketch by subclassing it so that text() appends each string to a buffer and
 * millis() returns a time the test sets. Each test then calls keyPressed() and draw() directly and
 * compares the recorded text with an expected line.
 */
import static org.junit.Assert.*;
import static processing.core.PConstants.*;

import org.junit.Test;

public class minderTest {

  int now;

  // minder as init() starts it: its renderer, then setup().
  class Sketch extends minder {
    String written;
    { g = makeGraphics(100, 100, JAVA2D, null, true); setup(); }
    public void text(String s, float x, float y) { written += s + " "; }
    /**
     * Tests move the clock by assigning now.
     */
    public int millis() { return now; }

    void press(int k, int code, int times) {
      key = (char) k;
      keyCode = code;
      // Each call reuses the same key and keyCode.
      for (int i = 0; i < times; i++) keyPressed();
    }

    // Whether it loops before draw(), what draw() writes, whether it loops after.
    String drawn() {
      // Overwriting written discards anything setup() appended.
      written = looping + " ";
      draw();
      return written + looping;
    }
  }

  Sketch sketch = new Sketch();

  @Test
  public void startDrawsOnceIn250x100WithTheFont() {
    assertEquals("250x100 32", sketch.width + "x" + sketch.height + " " + sketch.g.textFont.getSize());
    assertEquals("false T 00:00/30:00 S 1/15 false", sketch.drawn());
  }

  @Test
  public void downStopsAtOneSlideAndUpAddsOne() {
    // Twenty presses floor the count at 1, so one UP press gives 2.
    sketch.press(CODED, DOWN, 20);
    sketch.press(CODED, UP, 1);
    assertEquals("true T 00:00/30:00 S 1/2 false", sketch.drawn());
  }

  @Test
  public void leftStopsAtOneMinuteAndRightAddsOne() {
    sketch.press(CODED, LEFT, 40);
    sketch.press(CODED, RIGHT, 1);
    assertEquals("true T 00:00/2:00 S 1/15 false", sketch.drawn());
  }

  @Test
  public void spaceStartsTheClockRedrawnEveryHalfSecond() {
    now = 1000;
    sketch.press(' ', 0, 1);
    // The clock starts at 1000 ms and this adds 150000 ms, which reads as 02:30.
    now += 150000;
    long before = System.currentTimeMillis();
    assertEquals("true T 02:30/30:00 S 2/15 true", sketch.drawn());
    // The draw() call must take at least 500 ms while the clock runs.
    assertTrue(System.currentTimeMillis() - before >= 500);
  }
}
