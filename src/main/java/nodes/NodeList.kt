package nodes

import linked.ListNode

/** The head node of a circular list of entries. */
class NodeList : ListNode()
