/*
 * Holds one level's data on top of the fields inherited from Game: its questions, treasure
 * entries, map size, usable control word count, control words, help interval, extra text and lucky
 * sites. Each setter stores the list or value it is given, so the caller and the level share the
 * same list object afterwards. The object moves between Android components as a Parcelable.
 * writeToParcel lets Game write its part first and then writes this class's ten fields. The Parcel
 * constructor reads them back in exactly that order.
 */
package com.zm.sport_zy.view;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 关卡下对应多个题目的实体
 *
 */
public class Barrier extends Game {
    /**
     * 具体题目列表
     */
    private ArrayList<Question> questionList = new ArrayList<>();
    /**
     * 该关卡下包含宝箱的索引值
     */
    private ArrayList<Type> treasureIndexList = new ArrayList<>();
    /**
     * 该关卡地图大小
     */
    private int mapRows;
    /**
     * Column count of the map, paired with mapRows above. Both travel through the parcel as
     * consecutive ints, rows first.
     */
    private int mapColumns;
    /**
     * 点击可使用控制词数量
     */
    private int ctrlWordCount;
    /**
     * 看能组多少个词（重心控制词语）
     */
    private String totalCtrlWords;
    /**
     * 求助间隔时间
     */
    private int tipsRestTime;
    /**
     * 该关额外提示说明
     */
    private String extraText;
    //lucky_double_site 索引下标就是幸运地图块，数组值就是这个
    private ArrayList<String> luckDoubleSites = new ArrayList<>();
    //最后一个地图是幸运地图块
    private int luckyIndex;
    public int getCtrlWordCount() {
        return ctrlWordCount;
    }

    public String getExtraText() {
        return extraText;
    }

    public ArrayList<String> getLuckDoubleSites() {
        return luckDoubleSites;
    }

    public int getLuckyIndex() {
        return luckyIndex;
    }

    public ArrayList<Question> getQuestionList() {
        return questionList;
    }

    public int getMapColumns() {
        return mapColumns;
    }

    public int getMapRows() {
        return mapRows;
    }

    public int getTipsRestTime() {
        return tipsRestTime;
    }

    public String getTotalCtrlWords() {
        return totalCtrlWords;
    }

    public ArrayList<Type> getTreasureIndexList() {
        return treasureIndexList;
    }

    public void setCtrlWordCount(int ctrlWordCount) {
        this.ctrlWordCount = ctrlWordCount;
    }

    public void setExtraText(String extraText) {
        this.extraText = extraText;
    }

    public void setLuckDoubleSites(ArrayList<String> luckDoubleSites) {
        this.luckDoubleSites = luckDoubleSites;
    }

    public void setLuckyIndex(int luckyIndex) {
        this.luckyIndex = luckyIndex;
    }

    public void setQuestionList(ArrayList<Question> questionList) {
        this.questionList = questionList;
    }

    public void setMapColumns(int mapColumns) {
        this.mapColumns = mapColumns;
    }

    public void setMapRows(int mapRows) {
        this.mapRows = mapRows;
    }

    public void setTipsRestTime(int tipsRestTime) {
        this.tipsRestTime = tipsRestTime;
    }

    public void setTotalCtrlWords(String totalCtrlWords) {
        this.totalCtrlWords = totalCtrlWords;
    }

    public void setTreasureIndexList(ArrayList<Type> treasureIndexList) {
        this.treasureIndexList = treasureIndexList;
    }

    @Override
    public String toString() {
        // Prints only the question list, treasure list, control words, help interval and lucky
        // sites. Map size, control word count, extra text and lucky index do not appear in the
        // text.
        return "Barrier{" +
                "questionList=" + questionList +
                ", treasureIndex=" + treasureIndexList +
                ", totalCtrlWords='" + totalCtrlWords + '\'' +
                ", tipsRestTime='" + tipsRestTime + '\'' +
                ", luckDoubleSites=" + luckDoubleSites +
                '}';
    }

    public Barrier() {
    }

    @Override
    public int describeContents() {
        // Nothing here writes file descriptors, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Game's part must be written first, because the Parcel constructor hands the parcel to
        // super(in) before reading anything of its own.
        super.writeToParcel(dest, flags);
        // writeList stores each element together with a type tag. Every question and treasure
        // entry must therefore be a value the parcel can write.
        dest.writeList(this.questionList);
        dest.writeList(this.treasureIndexList);
        dest.writeInt(this.mapRows);
        dest.writeInt(this.mapColumns);
        dest.writeInt(this.ctrlWordCount);
        dest.writeString(this.totalCtrlWords);
        dest.writeInt(this.tipsRestTime);
        dest.writeString(this.extraText);
        dest.writeList(this.luckDoubleSites);
        dest.writeInt(this.luckyIndex);
    }

    /**
     * Rebuilds a level from a parcel that writeToParcel produced. A parcel carries no field names,
     * so the reads must follow the write order one by one. A single swapped or missing read shifts
     * every later value.
     */
    public Barrier(Parcel in) {
        super(in);
        // Passing Question's class loader lets the parcel re-create the Question elements of the
        // list.
        this.questionList = in.readArrayList(Question.class.getClassLoader());
        this.treasureIndexList = in.readArrayList(Type.class.getClassLoader());
        this.mapRows = in.readInt();
        this.mapColumns = in.readInt();
        this.ctrlWordCount = in.readInt();
        this.totalCtrlWords = in.readString();
        this.tipsRestTime = in.readInt();
        this.extraText = in.readString();
        // The lucky-site strings are read after the extra text, matching their position in
        // writeToParcel.
        this.luckDoubleSites = in.readArrayList(String.class.getClassLoader());
        this.luckyIndex = in.readInt();
    }

    /**
     * Android uses this creator to rebuild single Barrier objects and Barrier arrays from a
     * parcel.
     */
    public static final Parcelable.Creator<Barrier> CREATOR = new Parcelable.Creator<Barrier>() {
        @Override
        public Barrier createFromParcel(Parcel source) {
            return new Barrier(source);
        }

        @Override
        public Barrier[] newArray(int size) {
            return new Barrier[size];
        }
    };
}
