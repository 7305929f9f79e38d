/*
 * Checks that a TextSelectAnnot keeps its own copy of the point it is given: moving the point
 * afterwards still leaves a zero-size box at (10, 20), type 1.
 */
package com.zaltero.uiextensions.modules.textselect;

import static org.junit.Assert.assertEquals;

import android.graphics.PointF;
import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextSelectAnnotTest {
  @Test
  public void noteContentSitsAtThePoint() {
    PointF point = new PointF(10, 20);
    TextSelectAnnot content = new TextSelectAnnot(2, point);
    point.set(99, 99);
    assertEquals(new RectF(10, 20, 10, 20), content.getBBox());
    assertEquals(2, content.getPageIndex());
    assertEquals(1, content.getType());
  }
}
