/*
 * Source-only annotation grouping long error codes; apart from NONE, each constant's name repeats
 * its own value. Being SOURCE-retained, the annotation exists only for compile-time checks and
 * leaves no trace at runtime, while the constants themselves stay usable as long values.
 */
package com.huawei.ads.embed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface TorErrorCode {

    /**
     * Declared long, though every value here, the largest being 99900001, also fits in an int.
     */
    long NONE = 0L;
    long TOR_25 = 25L;
    long TOR_32 = 32L;
    long TOR_34 = 34L;
    long TOR_55 = 55L;
    long TOR_58 = 58L;
    long TOR_59 = 59L;
    long TOR_60 = 60L;
    long TOR_61 = 61L;
    long TOR_72 = 72L;
    long TOR_73 = 73L;
    long TOR_74 = 74L;
    long TOR_77 = 77L;
    long TOR_78 = 78L;
    long TOR_81 = 81L;
    long TOR_82 = 82L;
    long TOR_84 = 84L;
    long TOR_999 = 999L;
    long TOR_1005 = 1005L;
    long TOR_1006 = 1006L;
    long TOR_252 = 252L;
    long TOR_253 = 253L;
    long TOR_257 = 257L;
    long TOR_258 = 258L;
    long TOR_260 = 260L;
    long TOR_262 = 262L;
    long TOR_268 = 268L;
    long TOR_269 = 269L;
    long TOR_271 = 271L;
    long TOR_272 = 272L;
    long TOR_273 = 273L;
    long TOR_274 = 274L;
    long TOR_275 = 275L;
    long TOR_291 = 291L;
    long TOR_299 = 299L;
    long TOR_317 = 317L;
    long TOR_361 = 361L;
    long TOR_362 = 362L;
    long TOR_363 = 363L;
    long TOR_364 = 364L;
    long TOR_365 = 365L;
    /**
     * The 5000-range codes are listed in ascending order among themselves.
     */
    long TOR_5001 = 5001L;
    long TOR_5004 = 5004L;
    long TOR_5005 = 5005L;
    long TOR_5006 = 5006L;
    long TOR_5008 = 5008L;
    long TOR_5015 = 5015L;
    long TOR_5017 = 5017L;
    long TOR_5018 = 5018L;
    long TOR_5025 = 5025L;
    long TOR_5027 = 5027L;
    long TOR_5028 = 5028L;
    long TOR_5030 = 5030L;
    long TOR_5031 = 5031L;
    long TOR_5033 = 5033L;
    long TOR_5035 = 5035L;
    long TOR_5038 = 5038L;
    long TOR_5039 = 5039L;
    long TOR_5041 = 5041L;
    long TOR_5047 = 5047L;
    long TOR_5052 = 5052L;
    long TOR_5056 = 5056L;
    long TOR_5059 = 5059L;
    long TOR_5066 = 5066L;
    long TOR_5071 = 5071L;
    long TOR_5073 = 5073L;
    long TOR_5075 = 5075L;
    long TOR_5079 = 5079L;
    long TOR_5080 = 5080L;
    long TOR_5090 = 5090L;
    long TOR_5092 = 5092L;
    long TOR_5093 = 5093L;
    long TOR_5103 = 5103L;
    long TOR_10021 = 10021L;
    long TOR_99900001 = 99900001L;
    /**
     * Entries are not in numeric order overall; these three follow the largest code, so scan the
     * whole list before adding a value to avoid duplicates.
     */
    long TOR_157 = 157L;
    long TOR_158 = 158L;
    long TOR_177 = 177L;
}
