/*
 * Mutable bean holding one brand record (an int id, several names and an image string), exposed
 * through plain getters and setters with no checks.
 */
package www.bglw.com.entity;

public class CgppInfo {
    private String hnBrandEngName;
    /**
     * Spelled as declared; the accessors getHnBrandFristName and setHnBrandFristName use the same
     * spelling, so renaming only the field leaves their names unchanged.
     */
    private String hnBrandFristName;
    /**
     * Primitive int, so an unset id reads as 0, while the unset String fields read as null.
     */
    private int hnBrandId;
    private String hnBrandName;
    private String hnBrandImg;

    public String getHnBrandEngName() {
        return hnBrandEngName;
    }

    public void setHnBrandEngName(String hnBrandEngName) {
        this.hnBrandEngName = hnBrandEngName;
    }

    public String getHnBrandFristName() {
        return hnBrandFristName;
    }

    public void setHnBrandFristName(String hnBrandFristName) {
        this.hnBrandFristName = hnBrandFristName;
    }

    public int getHnBrandId() {
        return hnBrandId;
    }

    public void setHnBrandId(int hnBrandId) {
        this.hnBrandId = hnBrandId;
    }

    public String getHnBrandName() {
        return hnBrandName;
    }

    public void setHnBrandName(String hnBrandName) {
        this.hnBrandName = hnBrandName;
    }

    public String getHnBrandImg() {
        return hnBrandImg;
    }

    public void setHnBrandImg(String hnBrandImg) {
        this.hnBrandImg = hnBrandImg;
    }
}
