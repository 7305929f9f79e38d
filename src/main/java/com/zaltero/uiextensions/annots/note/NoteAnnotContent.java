package com.zaltero.uiextensions.annots.note;

import android.graphics.RectF;

import com.zaltero.sdk.common.DateTime;

/**
 * The content of a note annotation, as the note module reads it.
 */
public interface NoteAnnotContent {
    /**
     * The interface has getters only, so nothing here can change a note.
     */
    int getType();

    String getNM();

    String getAuthor();

    DateTime getModifiedDate();

    String getSubject();

    String getTitle();

    String getContents();

    String getIntent();

    int getPageIndex();

    int getColor();

    int getOpacity();

    float getLineWidth();

    RectF getBBox();
}
