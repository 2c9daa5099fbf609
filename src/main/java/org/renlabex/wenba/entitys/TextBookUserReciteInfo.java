/*
 * Serializable summary of a user's reciting progress for one textbook. The textbook type, grade
 * and semester each appear as an id paired with a display name, alongside card counts, test,
 * recite and total scores, a cover and a count of people. Every value is a String, so callers must
 * parse the numeric ones before doing arithmetic.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;

public class TextBookUserReciteInfo implements Serializable {
    private static final long serialVersionUID = -2811728772524058866L;
    private String id;
    /**
     * Stored and returned as text exactly as set; like every field here, it stays null until its
     * setter runs.
     */
    private String textbookCradNumber;
    /**
     * The textbook type id and textbookTypeName are set by separate calls, so nothing here keeps
     * them matched. The grade and semester fields follow the same loose pairing.
     */
    private String textbookTypeId;
    private String textbookTypeName;
    private String gradeId;
    private String gradeName;
    private String semesterId;
    private String semesterName;
    private String reciteCardNumber;
    /**
     * Test, recite and total scores are independent strings; totalScore is not computed from the
     * other two in this class.
     */
    private String testTotalScore;
    private String reciteTotalScore;
    private String totalScore;
    private String textbookcover;// 课本封面
    /**
     * Kept as text, so "100" sorts before "99" if compared as strings.
     */
    private String recitepeopleNumber;// 已背人数

    public String getGradeId() {
        return gradeId;
    }

    public String getGradeName() {
        return gradeName;
    }

    public String getId() {
        return id;
    }

    public String getReciteCardNumber() {
        return reciteCardNumber;
    }

    public String getReciteTotalScore() {
        return reciteTotalScore;
    }

    public String getRecitepeopleNumber() {
        return recitepeopleNumber;
    }

    public String getSemesterId() {
        return semesterId;
    }

    public String getSemesterName() {
        return semesterName;
    }

    public String getTestTotalScore() {
        return testTotalScore;
    }

    public String getTextbookCradNumber() {
        return textbookCradNumber;
    }


    public String getTextbookTypeId() {
        return textbookTypeId;
    }

    public String getTextbookTypeName() {
        return textbookTypeName;
    }

    public String getTextbookcover() {
        return textbookcover;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setReciteCardNumber(String reciteCardNumber) {
        this.reciteCardNumber = reciteCardNumber;
    }

    public void setReciteTotalScore(String reciteTotalScore) {
        this.reciteTotalScore = reciteTotalScore;
    }

    public void setRecitepeopleNumber(String recitepeopleNumber) {
        this.recitepeopleNumber = recitepeopleNumber;
    }

    public void setSemesterId(String semesterId) {
        this.semesterId = semesterId;
    }

    public void setSemesterName(String semesterName) {
        this.semesterName = semesterName;
    }

    public void setTestTotalScore(String testTotalScore) {
        this.testTotalScore = testTotalScore;
    }

    public void setTextbookCradNumber(String textbookCradNumber) {
        this.textbookCradNumber = textbookCradNumber;
    }

    public void setTextbookTypeId(String textbookTypeId) {
        this.textbookTypeId = textbookTypeId;
    }

    public void setTextbookTypeName(String textbookTypeName) {
        this.textbookTypeName = textbookTypeName;
    }

    public void setTextbookcover(String textbookcover) {
        this.textbookcover = textbookcover;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }
}
