// Stand-in for the maker's SDK (stark.common.apis), not served by any registry.
package stark.common.apis.stk;

/** The services a key is looked up for. */
public enum KeyType {
    VOLC_AGE_GENERATION, VOLC_EMOTION_EDIT, VOLC_EYE_CLOSE2OPEN, VOLC_3D_GAME_CARTOON, VOLC_FACE_PRETTY,
    VOLC_REPAIR_OLD_PHOTO
}
