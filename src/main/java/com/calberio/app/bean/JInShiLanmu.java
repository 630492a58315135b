package com.calberio.app.bean;

/**
 * Adds nothing to JInShiNew; responses of this type parse with exactly the same fields.
 */
public class JInShiLanmu extends JInShiNew {}
