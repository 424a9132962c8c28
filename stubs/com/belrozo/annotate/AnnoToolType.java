// Plain stand-in for the native meeting engine's AnnoToolType (not rebuilt): members called only, neutral answers.
package com.belrozo.annotate;

public enum AnnoToolType {
    ANNO_TOOL_NONE_DRAWING, ANNO_TOOL_TYPE_MULTI_FLAT_PEN, ANNO_TOOL_TYPE_HIGHLIGHTER, ANNO_TOOL_TYPE_ERASER, ANNO_TOOL_TYPE_SPOTLIGHT, ANNO_TOOL_TYPE_AUTO_ARROW2, ANNO_TOOL_TYPE_PEN;
}
