/*
 * Holds a keyword string and an info count int. The count defaults to 0 and is not range-checked,
 * so the sample's 2 is only an example value.
 */
package com.li.health.xinze.model.send;

public class SearchWordSend {

    /**
     * KeyWord : 1
     * InfoCount : 2
     */
    private String KeyWord;
    private int InfoCount;

    public String getKeyWord() {
        return KeyWord;
    }

    public void setKeyWord(String KeyWord) {
        this.KeyWord = KeyWord;
    }

    public int getInfoCount() {
        return InfoCount;
    }

    public void setInfoCount(int InfoCount) {
        this.InfoCount = InfoCount;
    }
}
