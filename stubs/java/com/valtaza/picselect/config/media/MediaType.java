// Stand-in for the maker's picture-picker library (com.valtaza.picselect), not served by any registry.
package com.valtaza.picselect.config.media;

/** Which kind of media MediaQuery reads. */
public enum MediaType {
    PHOTO
}
