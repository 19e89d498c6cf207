/*
 * Describes an encryption setup: a mode fixed at construction, plus a secret string, a suite type
 * and a secret format that can change later. The shorter constructors chain to the four-argument
 * one and fill missing values with an empty string and zeros, so every field is set once an
 * instance exists.
 */
package com.huawei.ads.uavp.video.rtsa.bean;

import androidx.annotation.NonNull;

public class EncryptionConfig
{
    /**
     * Final, so the mode cannot change after construction; only the other three fields are
     * reassigned by setters.
     */
    private final int mEncryptionMode;
    private String mEncryptionSec;
    private int mSecFormat;
    private int mSuiteType;

    public EncryptionConfig( int encryptionMode )
    {
        this( encryptionMode, "", 0, 0 );
    }

    public EncryptionConfig( int encryptionMode, String encryptionSec )
    {
        this( encryptionMode, encryptionSec, 0, 0 );
    }

    public EncryptionConfig( int encryptionMode, String encryptionSec, int suiteType )
    {
        this( encryptionMode, encryptionSec, suiteType, 0 );
    }

    public EncryptionConfig( int encryptionMode, String encryptionSec, int suiteType, int secFormat )
    {
        mEncryptionMode = encryptionMode;
        mEncryptionSec = encryptionSec;
        mSuiteType = suiteType;
        mSecFormat = secFormat;
    }

    public int getEncryptionMode()
    {
        return mEncryptionMode;
    }

    public String getEncryptionSec()
    {
        return mEncryptionSec;
    }

    public int getSecFormat()
    {
        return mSecFormat;
    }

    public int getSuiteType()
    {
        return mSuiteType;
    }

    /**
     * Updates the secret and its format in one call, so a new secret is stored together with the
     * format passed with it.
     */
    public void setEncryptionSec( String encryptionSec, int secFormat )
    {
        mEncryptionSec = encryptionSec;
        mSecFormat = secFormat;
    }

    public void setSuiteType( int suiteType )
    {
        mSuiteType = suiteType;
    }

    @NonNull
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append( "EncryptionConfig{mEncryptionMode=" );
        builder.append( mEncryptionMode );
        // The secret is wrapped in single quotes in the output.
        builder.append( ", mEncryptionSec='" );
        builder.append( mEncryptionSec );
        builder.append( '\'' );
        builder.append( ", mSuiteType=" );
        builder.append( mSuiteType );
        builder.append( ", mSecFormat=" );
        builder.append( mSecFormat );
        builder.append( '}' );
        return builder.toString();
    }
}
