package com.zaltero.uiextensions;

/**
 * A tool that handles the user's input on the document view.
 */
public interface ToolHandler {
}
