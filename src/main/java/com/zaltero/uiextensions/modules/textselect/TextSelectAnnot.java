/*
 * Provides placeholder note-annotation content for the text-select module, holding only a page
 * index and an anchor point. It reports a fixed type of 1 and a fixed author. Name, date, subject,
 * title, contents and intent are null, while color, opacity and line width are 0. The bounding box
 * collapses to the anchor point.
 */
package com.zaltero.uiextensions.modules.textselect;

import android.graphics.PointF;
import android.graphics.RectF;

import com.zaltero.sdk.common.DateTime;
import com.zaltero.uiextensions.annots.note.NoteAnnotContent;

final class TextSelectAnnot implements NoteAnnotContent {
    private int pageIndex = 0;
    /**
     * The constructor copies the anchor's coordinates into this object's own PointF, so later
     * changes to the caller's point don't move it.
     */
    private PointF anchor = new PointF();

    public TextSelectAnnot(int pageIndex, PointF anchor) {
        this.anchor.set(anchor.x, anchor.y);
        this.pageIndex = pageIndex;
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public String getNM() {
        return null;
    }

    @Override
    public String getAuthor() {
        return "TextSelect Module";
    }

    @Override
    public DateTime getModifiedDate() {
        return null;
    }

    @Override
    public String getSubject() {
        return null;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getContents() {
        return null;
    }

    @Override
    public String getIntent() {
        return null;
    }

    @Override
    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    public int getColor() {
        return 0;
    }

    @Override
    public int getOpacity() {
        return 0;
    }

    @Override
    public float getLineWidth() {
        return 0;
    }

    @Override
    public RectF getBBox() {
        // The result is a zero-size rectangle at the anchor: an anchor of (40, 120) gives left =
        // right = 40 and top = bottom = 120. A new RectF is built on each call, so a caller can
        // change it without touching the stored anchor.
        return new RectF(anchor.x, anchor.y, anchor.x, anchor.y);
    }
}
