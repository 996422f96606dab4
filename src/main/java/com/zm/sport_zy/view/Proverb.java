/*
 * Describes one idiom or word placed inside a question, on top of Game's fields: its characters in
 * order, which of them are blanked out, where it starts and whether it runs horizontally. It
 * travels as a Parcelable. writeToParcel writes Game's part, then the character list, the blank
 * indexes, the start index and the direction flag. The Parcel constructor reads them back in that
 * same order.
 */
package com.zm.sport_zy.view;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 题目（选词填空）下对应多个成语或词语
 * <html>
 * {"id": "2250","type": "0","idioms": [],"map_size": "5*5","answer": ["第","四","五","纵","横","拍"],
 * "item_json": "[{'blank':[],'id':0,'start':0,'content':'第','x':2,'y':1,'direction':'row','answer':'第'},
 * {'blank':[1],'id':1,'start':1,'content':'四','x':3,'y':1,'direction':'row','answer':'四'},
 * {'blank':[1,3],'id':2,'start':4,'content':'五','x':2,'y':0,'direction':'column','answer':'五'},
 * {'blank':[],'id':3,'start':2,'content':'纵','x':3,'y':0,'direction':'column','answer':'纵'},
 * {'blank':[],'id':4,'start':3,'content':'横','x':3,'y':2,'direction':'row','answer':'横'},
 * {'blank':[],'id':5,'start':1,'content':'拍','x':4,'y':0,'direction':'column','answer':'拍'}]",
 * "blank": [0,2,4,5],"question": "第四五纵横拍","item_array": "[[0,'','',2,0],[0,'',1,3,5],[2,0,0,4,0]]"},
 * </html>
 */
public class Proverb extends Game {
    /**
     * 成语文字信息列表，按顺序存储成语每个字信息
     */
    private ArrayList<ProverbCharacter> characterList = new ArrayList<>();
    /**
     * <html>
     * 成语挖空字信息列表，对应成语字信息列表中坐标，从小至大排序，如
     * 成语字信息列表是"| 捷足 | 先 | 登 |"，那么blankIndexList下标分布[0,2]
     * 表示捷(0)与登(2)字被挖空展示
     */
    private ArrayList<String> blankIndexList = new ArrayList<>();
    /**
     * 成语开始位置信息
     */
    private int startIndex;
    /**
     * 成语方向是否是水平的
     */
    private boolean horizontal;

    public ArrayList<String> getBlankIndexList() {
        return blankIndexList;
    }

    /**
     * Returns the live list rather than a copy, so a caller that edits it changes this idiom's
     * characters directly.
     */
    public ArrayList<ProverbCharacter> getProverbCharacterList() {
        return characterList;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public boolean isHorizontal() {
        return horizontal;
    }

    public void setBlankIndexList(ArrayList<String> blankIndexList) {
        this.blankIndexList = blankIndexList;
    }

    public void setHorizontal(boolean horizontal) {
        this.horizontal = horizontal;
    }

    public void setProverbCharacterList(ArrayList<ProverbCharacter> characterList) {
        this.characterList = characterList;
    }

    /**
     * Stores the start position as given; this class applies no range check against the character
     * list.
     */
    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    @Override
    public String toString() {
        return "Proverb{" +
                "proverbCharacterList=" + characterList +
                ", blankIndex=" + blankIndexList +
                ", startIndex=" + startIndex +
                ", horizontal=" + horizontal +
                "} " + super.toString();
    }

    public Proverb() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(this.characterList);
        dest.writeList(this.blankIndexList);
        dest.writeInt(this.startIndex);
        // The flag goes through writeValue, which writes a type tag before the value. It has to be
        // read back with readValue rather than readInt.
        dest.writeValue(this.horizontal);
    }

    public Proverb(Parcel in) {
        super(in);
        // ProverbCharacter's class loader lets the parcel re-create the character elements of the
        // list.
        this.characterList = in.readArrayList(ProverbCharacter.class.getClassLoader());
        this.blankIndexList = in.readArrayList(String.class.getClassLoader());
        this.startIndex = in.readInt();
        // readValue returns a boxed Boolean, which the cast unboxes. The system class loader is
        // enough here because Boolean is a core Java class.
        this.horizontal = (boolean) in.readValue(ClassLoader.getSystemClassLoader());
    }

    /**
     * Android uses this creator to rebuild Proverb objects and arrays of them from a parcel.
     */
    public static final Parcelable.Creator<Proverb> CREATOR = new Parcelable.Creator<Proverb>() {
        @Override
        public Proverb createFromParcel(Parcel source) {
            return new Proverb(source);
        }

        @Override
        public Proverb[] newArray(int size) {
            return new Proverb[size];
        }
    };
}
