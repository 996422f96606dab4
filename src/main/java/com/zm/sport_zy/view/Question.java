/*
 * Represents one question on a level, on top of Game's fields. It holds the idioms to fill, its
 * type, the remaining time, the raw source JSON, its place on the map, distractor words, answers,
 * a word count and index, a sort order, spoken hint text and a timestamp. The static isOtherType
 * check separates questions of type 1 or 2 from everything else, null included. As a Parcelable it
 * writes Game's part and then sixteen fields in a fixed order. The Parcel constructor reads them
 * back in that same order.
 */
package com.zm.sport_zy.view;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 单个问题，比如一个成语接龙或一个选词“福”等
 * [{'blank':[],'id':0,'start':2,'content':'口','x':0,'y':0,'direction':'row','answer':'口'},
 * {'blank':[],'id':1,'start':3,'content':'蜜','x':1,'y':1,'direction':'column','answer':'蜜'},
 * {'blank':[],'id':2,'start':3,'content':'腹','x':2,'y':2,'direction':'column','answer':'腹'},
 * {'blank':[],'id':3,'start':4,'content':'剑','x':3,'y':3,'direction':'column','answer':'剑'},
 * {'blank':[],'id':4,'start':2,'content':'佛','x':4,'y':4,'direction':'row','answer':'佛'}]
 */
public class Question extends Game {
    /**
     * 题目（选词）下所有待填充成语对象列表
     */
    private ArrayList<Proverb> proverbList = new ArrayList<>();
    /**
     * 题目类型
     */
    private int questionType = 0;
    /**
     * 剩余未填充时间
     */
    private long during;
    /**
     * 每个题目原始数据
     */
    private String originJson;
    /**
     * 题目在整个地图中的坐标，不是相对题目中的成语
     */
    private int row;
    /**
     * Map column, paired with row above and parcelled right after it.
     */
    private int column;
    /**
     * Relative row and column are stored and parcelled right after the map position, row before
     * column.
     */
    private int relativeRow;
    private int relativeColumn;

    /**
     * 所有干扰词汇列表
     */
    private ArrayList<Type> proverbDisturbWordList = new ArrayList<>();


    /**
     * 所有的答案
     */
    private ArrayList<String> answerList = new ArrayList<>();
    /**
     * 语音答案
     */
    private ArrayList<String> answerIndexList = new ArrayList<>();

    /**
     * 组几个字
     */
    private int wordCount;
    /**
     * 第几个字
     */
    private int wordIndex;

    /**
     * 排序方式：横竖或竖横
     */
    private int sortOrder;

    /**
     * 语音提示文字
     */
    private String answerText;

    /**
     * 时间戳
     */
    private long timestamp;

    /**
     * 判断题目是否为其它类型：题目为空，或题目类型既不是1也不是2
     *
     * @return true：是其它类型，false：类型为1或2
     */
    public static boolean isOtherType(Question question) {
        // A null question counts as the other type, so callers need no separate null check before
        // using the result.
        if (null == question) return true;
        // Worked cases: type 0, the default of a new Question, gives true; type 1 or 2 gives
        // false; type 3 gives true.
        return 1 != question.getQuestionType()
                && 2 != question.getQuestionType();
    }

    public ArrayList<String> getAnswerIndexList() {
        return answerIndexList;
    }

    public ArrayList<String> getAnswerList() {
        return answerList;
    }

    public int getWordCount() {
        return wordCount;
    }

    public int getWordIndex() {
        return wordIndex;
    }

    public int getColumn() {
        return column;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getAnswerText() {
        return answerText;
    }

    public long getDuring() {
        return during;
    }

    public String getOriginJson() {
        return originJson;
    }

    public ArrayList<Type> getProverbDisturbWordList() {
        return proverbDisturbWordList;
    }

    /**
     * Returns the live list of idioms rather than a copy, so edits by the caller change this
     * question.
     */
    public ArrayList<Proverb> getProverbList() {
        return proverbList;
    }

    public int getQuestionType() {
        return questionType;
    }

    public int getRelativeColumn() {
        return relativeColumn;
    }

    public int getRelativeRow() {
        return relativeRow;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public int getRow() {
        return row;
    }

    public void setAnswerIndexList(ArrayList<String> answerIndexList) {
        this.answerIndexList = answerIndexList;
    }

    public void setAnswerList(ArrayList<String> answerList) {
        this.answerList = answerList;
    }

    public void setWordCount(int wordCount) {
        this.wordCount = wordCount;
    }

    public void setWordIndex(int wordIndex) {
        this.wordIndex = wordIndex;
    }

    public void setColumn(int column) {
        this.column = column;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setAnswerText(String answerText) {
        this.answerText = answerText;
    }

    public void setDuring(long during) {
        this.during = during;
    }

    public void setOriginJson(String originJson) {
        this.originJson = originJson;
    }

    public void setProverbDisturbWordList(ArrayList<Type> proverbDisturbWordList) {
        this.proverbDisturbWordList = proverbDisturbWordList;
    }

    public void setProverbList(ArrayList<Proverb> proverbList) {
        this.proverbList = proverbList;
    }

    /**
     * Any int is accepted. Only the values 1 and 2 change the result of isOtherType.
     */
    public void setQuestionType(int questionType) {
        this.questionType = questionType;
    }

    public void setRelativeColumn(int relativeColumn) {
        this.relativeColumn = relativeColumn;
    }

    public void setRelativeRow(int relativeRow) {
        this.relativeRow = relativeRow;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setRow(int row) {
        this.row = row;
    }

    @Override
    public String toString() {
        // Prints the idioms, type, time, raw JSON, positions, distractors and answers. Word count,
        // word index, sort order, hint text and timestamp do not appear in the text.
        return "Question{" +
                "proverbList=" + proverbList +
                ", questionType=" + questionType +
                ", during=" + during +
                ", originJson='" + originJson + '\'' +
                ", row=" + row +
                ", column=" + column +
                ", relativeRow=" + relativeRow +
                ", relativeColumn=" + relativeColumn +
                ", proverbDisturbWordList=" + proverbDisturbWordList +
                ", answerList=" + answerList +
                ", answerIndex=" + answerIndexList +
                "} " + super.toString();
    }

    public Question() {
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Game's part must come first, because the Parcel constructor calls super(in) before
        // reading these fields.
        super.writeToParcel(dest, flags);
        dest.writeList(this.proverbList);
        dest.writeInt(this.questionType);
        // during and timestamp are longs, so they must pair with readLong. Reading one with
        // readInt would take only four of its eight bytes and misalign every field after it.
        dest.writeLong(this.during);
        dest.writeString(this.originJson);
        dest.writeInt(this.row);
        dest.writeInt(this.column);
        dest.writeInt(this.relativeRow);
        dest.writeInt(this.relativeColumn);
        // The distractor list and the two answer lists are written back to back. The constructor
        // must read them in this same order: distractors, answers, then answer indexes.
        dest.writeList(this.proverbDisturbWordList);
        dest.writeList(this.answerList);
        dest.writeList(this.answerIndexList);
        dest.writeInt(this.wordCount);
        dest.writeInt(this.wordIndex);
        dest.writeInt(this.sortOrder);
        dest.writeString(this.answerText);
        dest.writeLong(this.timestamp);
    }

    /**
     * Rebuilds a question from a parcel that writeToParcel produced, reading the same sixteen
     * fields in the same order. A parcel keeps no field names, so one swapped read would shift
     * every later value.
     */
    public Question(Parcel in) {
        super(in);
        // Proverb's class loader lets the parcel re-create the Proverb elements of the list.
        this.proverbList = in.readArrayList(Proverb.class.getClassLoader());
        this.questionType = in.readInt();
        this.during = in.readLong();
        this.originJson = in.readString();
        this.row = in.readInt();
        this.column = in.readInt();
        this.relativeRow = in.readInt();
        this.relativeColumn = in.readInt();
        // Type's class loader is passed so the distractor elements can be re-created.
        this.proverbDisturbWordList = in.readArrayList(Type.class.getClassLoader());
        this.answerList = in.readArrayList(String.class.getClassLoader());
        this.answerIndexList = in.readArrayList(String.class.getClassLoader());
        this.wordCount = in.readInt();
        this.wordIndex = in.readInt();
        this.sortOrder = in.readInt();
        this.answerText = in.readString();
        // The timestamp is the last value written, so it is read last here.
        this.timestamp = in.readLong();
    }

    /**
     * Android uses this creator to rebuild Question objects and arrays of them from a parcel.
     */
    public static final Parcelable.Creator<Question> CREATOR = new Parcelable.Creator<Question>() {
        @Override
        public Question createFromParcel(Parcel source) {
            return new Question(source);
        }

        @Override
        public Question[] newArray(int size) {
            return new Question[size];
        }
    };
}
