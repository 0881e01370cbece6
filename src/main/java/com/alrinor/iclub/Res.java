package com.alrinor.iclub;

/**
 * Application resources
 * This class contains IDs for all resources (images, text, etc)
 */
public final class Res
{
}
