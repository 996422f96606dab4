/*
 * A marker annotation with no members, kept only in source.
 */
package com.zm.sport_zy.view;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AQuestionType {
}
