/*
 * Pairs a question with its answer in public mutable fields.
 */
package models;

public class QuestionModel {
    public String question;
    public String answer;

    public QuestionModel(String question, String answer) {
        this.question = question;
        this.answer = answer;
    }
}
