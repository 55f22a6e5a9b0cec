// Stand-in for the Zendesk signed-in user that a successful loginUser would report.
package zendesk.android

class ZendeskUser(val id: String, val externalId: String)
