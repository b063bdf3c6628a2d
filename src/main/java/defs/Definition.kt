package defs

/** A definition whose entries a registry keeps. */
interface Definition
