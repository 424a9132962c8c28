// Plain stand-in for the meeting UI host's IUIElement (not rebuilt): members called only, neutral answers.
package us.zoom.androidlib.data;

public interface IUIElement {
}
