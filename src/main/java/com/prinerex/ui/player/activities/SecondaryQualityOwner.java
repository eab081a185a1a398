/*
 * Stores the genre list the handler was built with as parent, so a subclass such as
 * ItemClickHandler can be read through this base type.
 */
package com.prinerex.ui.player.activities;

import app.ads.GenreListObserver;

/**
 * The genre picker of the player's episodes panel (ItemClickHandler) under the name the panel's
 * list observer reads it by: parent is the panel's genre list, whose player shows the list.
 */
public abstract class SecondaryQualityOwner {
    public final GenreListObserver parent;

    protected SecondaryQualityOwner(GenreListObserver parent) {
        this.parent = parent;
    }
}
