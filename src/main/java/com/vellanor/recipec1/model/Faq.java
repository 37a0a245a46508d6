package com.vellanor.recipec1.model;

/**
 * One question and its answer, shown as a row by FaqAdapter.
 */
public class Faq {

    private String question;
    private String answer;

    /**
     * Both values are stored exactly as given; null is kept and returned unchanged.
     */
    public Faq(String question, String answer) {
        this.question = question;
        this.answer = answer;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
