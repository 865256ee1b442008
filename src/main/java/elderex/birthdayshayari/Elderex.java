package elderex.birthdayshayari;

/**
 * One MorningElderex row: its Elderex text and Cat_id.
 */
public class Elderex {
    String text;
    int categoryId;

    public String getText() {
        return text;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setText(String text) {
        this.text = text;
    }
}
