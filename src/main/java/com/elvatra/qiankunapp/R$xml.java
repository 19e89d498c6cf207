/*
 * Holds the resource ids of the backup, data extraction and network security XML files.
 */
package com.elvatra.qiankunapp;

public final class R$xml {
    public static int backup_rules=0x7f170002;
    public static int data_extraction_rules=0x7f170003;
    public static int network_security_config=0x7f17000b;

    private R$xml() {
    }
}
