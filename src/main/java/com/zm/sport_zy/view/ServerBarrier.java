/*
 * Mirrors a level response from the server as a Serializable bean with public fields. Most values
 * are strings, even ones that look numeric such as id, coin, help_num and start. It nests itself
 * through data, list and box_site. The same class can therefore hold the outer reply, with
 * error_code and error_message, as well as the level and item entries inside it. Its snake_case
 * field names match the keys in the sample JSON shown above Proverb, such as map_size, item_json
 * and item_array.
 */
package com.zm.sport_zy.view;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ServerBarrier implements Serializable {
    public String type;

    public String coin;
    public String help_num;
    public String id;
    public List<String> idioms;
    public List<String> answer;
    public List<String> blank;
    public String direction;
    public String start;
    public List<ServerBarrier> list;
    /**
     * Nested object of the same type, so a reply can wrap another ServerBarrier one level deeper.
     */
    public ServerBarrier data;
    public String map_size;
    public String site ;
    public String content;
    public String question;
    public String item_array;
    public String item_json;
    public String diomipoolver;//接龙成语
    public String answer_word;
    /**
     * error_code is the only int field; every other field is a string, a list or a nested
     * ServerBarrier.
     */
    public int error_code;
    public String error_message;
    /**
     * 题目时间
     */
    public String time;

    /**
     * lucky_double_site : [1,2,5,8,4]
     */
    public ArrayList<String> lucky_double_site;

    public List<ServerBarrier> box_site;


    @Override
    public String toString() {
        // Labels error_code as code and error_message as msg. The nested data, list and box_site
        // values print through this same method, one level at a time.
        return "ServerBarrier{" +
                "code='" + error_code + '\'' +
                ", msg='" + error_message + '\'' +
                ", data=" + data +
                ", list=" + list +
                ", box_site=" + box_site +

                ", time='" + time + '\'' +
                ", answer_word='" + answer_word + '\'' +
                ", id='" + id + '\'' +
                ", type='" + type + '\'' +
                ", idioms=" + idioms +
                ", map_size='" + map_size + '\'' +
                ", answer=" + answer +
                "," +
                " item_json='" + item_json + '\'' +
                ", blank=" + blank +
                ", start='" + start + '\'' +
                ", content='" + content + '\'' +
                ", direction='" + direction + '\'' +
                ", question='" + question + '\'' +
                ", item_array='" + item_array + '\'' +
                ", site='" + site + '\'' +
                ", coin='" + coin + '\'' +

                '}';
    }

}
