/*
 * Serializable wrapper for a list of image entries, each an ImgListBean with an int id, an image
 * URL string, a type int and a second URL string.
 */
package www.bglw.com.entity;

import java.io.Serializable;
import java.util.List;

public class PictureInfo  implements Serializable {

    private List<ImgListBean> imgList;

    public List<ImgListBean> getImgList() {
        return imgList;
    }

    /**
     * Stores the given list reference itself, so later changes to that list show through
     * getImgList; an unset list reads as null, not empty.
     */
    public void setImgList(List<ImgListBean> imgList) {
        this.imgList = imgList;
    }

    public static class ImgListBean implements Serializable {

        private int hnImgId;
        private String hnImgUrl;
        /**
         * Plain int with no range check; unset it reads 0.
         */
        private int hnMainType;
        private String hnUrl;

        public int getHnMainType() {
            return hnMainType;
        }

        public void setHnMainType(int hnMainType) {
            this.hnMainType = hnMainType;
        }

        public String getHnImgUrl() {
            return hnImgUrl;
        }

        public void setHnImgUrl(String hnImgUrl) {
            this.hnImgUrl = hnImgUrl;
        }

        public String getHnUrl() {
            return hnUrl;
        }

        public void setHnUrl(String hnUrl) {
            this.hnUrl = hnUrl;
        }

        public int getHnImgId() {
            return hnImgId;
        }

        public void setHnImgId(int hnImgId) {
            this.hnImgId = hnImgId;
        }
    }
}
