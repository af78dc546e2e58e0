package com.jalvimex.man.theme;

/** Marks the screens that apply the stored theme themselves. */
public interface ThemeCallback {
}
