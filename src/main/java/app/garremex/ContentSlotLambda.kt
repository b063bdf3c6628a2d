package app.garremex
