package com.zm.sport_zy.view;

import android.os.Parcel;

/**
 * Base of the quiz models (Barrier, Question, Proverb, ProverbCharacter): the id, title and index
 * and the Parcelable part they share are those of Type and SuperType.
 */
public class Game extends Type {

    public Game() {
        super();
    }

    public Game(Parcel in) {
        super(in);
    }
}
