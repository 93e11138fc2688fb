/*
 * Holds the data for one poster style, with public fields and getters and setters for each. A
 * style has three image names (background, mask and preview), a type string, a SubViewInfoBean
 * listing the image slots and text fields placed on the poster, and a SuperViewInfoBean carrying
 * an overall size. Every value is stored as text, including numbers such as font sizes,
 * rectangles, sizes and points, so the code that reads them must parse them. A field or list that
 * was never set stays null. Callers must check for null before iterating ImageViewInfo,
 * TextFiledInfo or pointArray.
 */
package com.valtaza.poster;

import java.util.List;

public class PosterStyle {

    /**
     * Name of the image drawn behind the poster content; it is stored as given and never resolved
     * here.
     */
    public String backgroundImage;

    public String maskImage;

    /**
     * PosterTypeAdapter.convert uses this as a file name under the "poster_show" assets folder to
     * load the thumbnail shown in the style list.
     */
    public String showImage;

    /**
     * Layout of the pieces placed on the poster; it may be null if the source did not provide it.
     */
    public SubViewInfoBean subViewInfo;

    /**
     * Poster-wide information; it currently carries only a size string.
     */
    public SuperViewInfoBean superViewInfo;

    public String type;

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public String getMaskImage() {
        return maskImage;
    }

    public String getShowImage() {
        return showImage;
    }

    public SubViewInfoBean getSubViewInfo() {
        return subViewInfo;
    }

    public SuperViewInfoBean getSuperViewInfo() {
        return superViewInfo;
    }

    public String getType() {
        return type;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public void setMaskImage(String maskImage) {
        this.maskImage = maskImage;
    }

    public void setShowImage(String showImage) {
        this.showImage = showImage;
    }

    public void setSubViewInfo(SubViewInfoBean subViewInfo) {
        this.subViewInfo = subViewInfo;
    }

    public void setSuperViewInfo(SuperViewInfoBean superViewInfo) {
        this.superViewInfo = superViewInfo;
    }

    public void setType(String type) {
        this.type = type;
    }

    public static class SubViewInfoBean {
        /**
         * One entry per image slot on the poster, in list order.
         */
        public List<ImageViewInfoBean> ImageViewInfo;

        /**
         * One entry per text block on the poster.
         */
        public List<TextFiledInfoBean> TextFiledInfo;

        public List<ImageViewInfoBean> getImageViewInfo() {
            return ImageViewInfo;
        }

        public List<TextFiledInfoBean> getTextFiledInfo() {
            return TextFiledInfo;
        }

        public void setImageViewInfo(List<ImageViewInfoBean> ImageViewInfo) {
            this.ImageViewInfo = ImageViewInfo;
        }

        public void setTextFiledInfo(List<TextFiledInfoBean> TextFiledInfo) {
            this.TextFiledInfo = TextFiledInfo;
        }

        public static class ImageViewInfoBean {

            /**
             * Kept as a plain int; this class does not interpret it.
             */
            public int aboveMask;
            /**
             * Each point is a separate string, left unparsed.
             */
            public List<String> pointArray;

            public int getAboveMask() {
                return aboveMask;
            }

            public List<String> getPointArray() {
                return pointArray;
            }

            public void setAboveMask(int aboveMask) {
                this.aboveMask = aboveMask;
            }

            public void setPointArray(List<String> pointArray) {
                this.pointArray = pointArray;
            }
        }

        public static class TextFiledInfoBean {
            /**
             * Colour, size, rectangle, text and alignment are all strings, so a bad value only
             * shows up when a consumer parses it.
             */
            public String fontColor;
            public String fontSize;
            public String rect;
            public String Text;
            public String textAlignment;

            public String getFontColor() {
                return fontColor;
            }

            public String getFontSize() {
                return fontSize;
            }

            public String getRect() {
                return rect;
            }

            public String getText() {
                return Text;
            }

            public String getTextAlignment() {
                return textAlignment;
            }

            public void setFontColor(String fontColor) {
                this.fontColor = fontColor;
            }

            public void setFontSize(String fontSize) {
                this.fontSize = fontSize;
            }

            public void setRect(String rect) {
                this.rect = rect;
            }

            public void setText(String Text) {
                this.Text = Text;
            }

            public void setTextAlignment(String textAlignment) {
                this.textAlignment = textAlignment;
            }
        }
    }

    public static class SuperViewInfoBean {
        /**
         * Overall size kept as a single string and left for the consumer to parse.
         */
        public String size;

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }
    }
}
