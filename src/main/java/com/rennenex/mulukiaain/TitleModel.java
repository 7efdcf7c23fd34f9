package com.rennenex.mulukiaain;

/**
 * Holds one title string; null is stored and returned unchanged.
 */
public class TitleModel {
    String title;

    public TitleModel(String str) {
        this.title = str;
    }

    public String getTitle() {
        return this.title;
    }
}
