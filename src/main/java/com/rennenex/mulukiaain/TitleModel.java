/*
 * Holds one title string, set by the constructor and returned by getTitle.
 */
package com.rennenex.mulukiaain;

public class TitleModel {
    String title;

    public TitleModel(String title) {
        this.title = title;
    }

    public String getTitle() {
        return this.title;
    }
}
