// Stand-in for Compose foundation's Indication: how a component shows its interactions.
package app.flow.compose

interface IndicationSpec
