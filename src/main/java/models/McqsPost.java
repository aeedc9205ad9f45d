/*
 * Mutable holder with all-string public fields; which ones are filled depends on whether the post
 * is a question or a comment.
 */
package models;

/**
 * One WordPress post as the app uses it: an MCQ (title, options A-E, answer, explanation, counts)
 * or a comment/reply (id, author, date, content).
 */
public class McqsPost {
    public String id;
    public String title;
    public String questionText;
    public String plainText;
    public String optionA;
    public String optionB;
    public String optionC;
    public String optionD;
    public String optionE;
    public String correctAnswer;
    public String explanation;
    public String content;
    /**
     * Counts such as views and commentCount stay strings, so arithmetic on them needs a parse
     * first.
     */
    public String views;
    public String link;
    public String commentCount;
    public String author;
    public String date;
}
