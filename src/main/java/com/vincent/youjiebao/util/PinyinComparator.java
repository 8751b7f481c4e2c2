package com.vincent.youjiebao.util;

import com.vincent.youjiebao.bean.other.City;

import java.util.Comparator;

/**
 * Orders cities by their sort letter, "#" last, and within a letter by the pinyin of the name.
 */
public class PinyinComparator implements Comparator<City> {

    @Override
    public int compare(City o1, City o2) {
        if (o1.getSortLetters().equals(o2.getSortLetters())) {
            CharacterParser parser = CharacterParser.getInstance();
            return parser.getSelling(o1.getName()).compareTo(parser.getSelling(o2.getName()));
        } else if (o1.getSortLetters().equals("#")) {
            return 1;
        } else if (o2.getSortLetters().equals("#")) {
            return -1;
        }
        return o1.getSortLetters().compareTo(o2.getSortLetters());
    }
}
