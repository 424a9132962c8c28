// Plain stand-in for the native meeting engine's ContactEntry (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.entity;

public class ContactEntry {
}
