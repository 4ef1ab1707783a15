/*
 * Stand-in for the sensor maker's native statistics library (libcgat-lib.so, not served): the
 * statistics themselves are computed in Java by com.zenlator.cgat.CGA (stubs/android). This
 * library holds no code the app calls; the build makes it so that CgmManager.init's
 * System.loadLibrary("cgat-lib") finds the library it asks for.
 */
int cgat_stand_in_version(void) {
    return 1;
}
