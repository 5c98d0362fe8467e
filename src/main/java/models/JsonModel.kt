package models

/**
 * A model read from JSON.
 */
interface JsonModel
