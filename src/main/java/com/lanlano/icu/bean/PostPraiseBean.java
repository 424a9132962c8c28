package com.lanlano.icu.bean;

/**
 * Answer to a post like; no field is read.
 */
public class PostPraiseBean {
}
